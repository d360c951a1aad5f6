// Stand-in for ExoPlayer's extractor output: track = the track output for an id, made once.
package com.google.android.exoplayer2.extractor;

import android.util.SparseArray;

/**
 * ExoPlayer's is an interface with endTracks and seekMap too.
 */
public class ExtractorOutput {
    private final SparseArray<TrackOutput> tracks = new SparseArray<>();

    public TrackOutput track(int id, int type) {
        TrackOutput output = tracks.get(id);
        if (output == null) {
            output = new TrackOutput(id, type);
            tracks.put(id, output);
        }
        return output;
    }
}
