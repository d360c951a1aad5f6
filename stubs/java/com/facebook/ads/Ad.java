// Stand-in for the Audience Network SDK (com.facebook.ads): the ad type the listeners receive.
package com.facebook.ads;

/**
 * Lacks the SDK interface's destroy and getPlacementId.
 */
public interface Ad {
}
