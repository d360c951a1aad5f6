// Stand-in for the media library's extractor output (obfuscated h17): q = the track output for an id, made once.
package unnamed;

import android.util.SparseArray;

public class h17 {
    private final SparseArray<cd1> tracks = new SparseArray<>();

    public cd1 q(int id, int type) {
        cd1 output = tracks.get(id);
        if (output == null) {
            output = new cd1(id, type);
            tracks.put(id, output);
        }
        return output;
    }
}
