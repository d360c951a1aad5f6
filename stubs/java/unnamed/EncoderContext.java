// Stand-in for the barcode library's Data Matrix encoder state: message, position, codewords written, mode switch, symbol capacity.
package unnamed;

public final class EncoderContext {
    // Data codewords of the square ECC 200 symbols, smallest first.
    private static final int[] DATA_CAPACITIES = {3, 5, 8, 12, 18, 22, 30, 36, 44, 62, 86, 114, 144, 174, 204, 280, 368, 456, 576, 696, 816, 1050, 1304, 1558};
    private final String message;
    private final StringBuilder codewords;
    public int pos;
    private int newMode = -1;
    private Capacity capacity;

    /**
     * Unlike ZXing's EncoderContext, which throws IllegalArgumentException for a message with any
     * character above 255, this constructor accepts any characters.
     */
    public EncoderContext(String message) {
        this.message = message;
        this.codewords = new StringBuilder(message.length());
    }

    public String getMessage() {
        return message;
    }

    public boolean hasMoreChars() {
        return pos < message.length();
    }

    public char currentChar() {
        return message.charAt(pos);
    }

    public StringBuilder getCodewords() {
        return codewords;
    }

    public int getCodewordCount() {
        return codewords.length();
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    public void writeString(String words) {
        codewords.append(words);
    }

    public void switchMode(int mode) {
        newMode = mode;
    }

    public int getNewMode() {
        return newMode;
    }

    public void updateCapacity(int codewordCount) {
        if (capacity == null || codewordCount > capacity.getDataCapacity()) {
            for (int dataCapacity : DATA_CAPACITIES) {
                if (dataCapacity >= codewordCount) {
                    capacity = new Capacity(dataCapacity);
                    return;
                }
            }
            throw new IllegalArgumentException("No symbol holds " + codewordCount + " data codewords");
        }
    }

    public void resetCapacity() {
        capacity = null;
    }

    public Capacity getCapacityInfo() {
        return capacity;
    }

    public static final class Capacity {
        private final int dataCapacity;

        Capacity(int dataCapacity) {
            this.dataCapacity = dataCapacity;
        }

        public int getDataCapacity() {
            return dataCapacity;
        }
    }
}
