// Stand-in for WebRTC's SurfaceViewRenderer (org.webrtc): the surface a video track renders into.
// There is no WebRTC engine here, so it is a plain SurfaceView.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * This stub lacks init, release and setMirror.
 */
public class SurfaceViewRenderer extends SurfaceView {
    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
