// Stand-in for the services runtime's key iterator over a DataBundle's bundle (read-only).
package unnamed;

import java.util.Iterator;

public final class BundleIterator implements Iterator<String> {
    private final Iterator<String> keys;

    public BundleIterator(DataBundle dataBundle) {
        keys = DataBundle.unwrapBundle(dataBundle).keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public String next() {
        return keys.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
