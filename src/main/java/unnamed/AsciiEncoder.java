package unnamed;

public class AsciiEncoder implements Encoder {
    // Packs three base-40 values into two characters.
    public static String encodeTriplet(CharSequence buffer, int startPos) {
        int value = ((buffer.charAt(startPos) * 1600) + (buffer.charAt(startPos + 1) * 40)) + buffer.charAt(startPos + 2) + 1;
        char c1 = (char) (value / 256);
        char c2 = (char) (value % 256);
        return new String(new char[]{c1, c2});
    }

    public static void writeEncodedTriplet(EncoderContext context, StringBuilder buffer) {
        context.writeString(encodeTriplet(buffer, 0));
        buffer.delete(0, 3);
    }

    @Override
    public void encode(EncoderContext context) {
        StringBuilder sb = new StringBuilder();
        int newModeCount;
        int count;
        int restChars;
        char c;
        while (context.hasMoreChars()) {
            c = context.currentChar();
            context.pos++;
            newModeCount = encodeAsciiChar(c, sb);
            count = (sb.length() / 3) << 1;
            restChars = context.getCodewordCount() + count;
            context.updateCapacity(restChars);
            int remaining = context.getCapacityInfo().getDataCapacity() - restChars;
            if (!context.hasMoreChars()) {
                StringBuilder buffer = new StringBuilder();
                if (sb.length() % 3 == 2 && (remaining < 2 || remaining > 2)) {
                    newModeCount = backtrack(context, sb, buffer, newModeCount);
                }
                while (sb.length() % 3 == 1 && ((newModeCount <= 3 && remaining != 1) || newModeCount > 3)) {
                    newModeCount = backtrack(context, sb, buffer, newModeCount);
                }
                break;
            } else if (sb.length() % 3 == 0 && ModeSelector.lookAheadMode(context.getMessage(), context.pos, getEncodingType()) != getEncodingType()) {
                context.switchMode(0);
                break;
            }
        }
        finishEncoding(context, sb);
    }

    public final int backtrack(EncoderContext context, StringBuilder buffer, StringBuilder sb, int newModeCount) {
        int unwritten = buffer.length();
        buffer.delete(unwritten - newModeCount, unwritten);
        context.pos--;
        char c = context.currentChar();
        newModeCount = encodeAsciiChar(c, sb);
        context.resetCapacity();
        return newModeCount;
    }

    public int encodeAsciiChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append((char) 3);
            return 1;
        } else if (c >= '0' && c <= '9') {
            sb.append((char) ((c - 48) + 4));
            return 1;
        } else if (c >= 'A' && c <= 'Z') {
            sb.append((char) ((c - 65) + 14));
            return 1;
        } else if (c < ' ') {
            sb.append('\u0000');
            sb.append(c);
            return 2;
        } else if (c >= '!' && c <= '/') {
            sb.append('\u0001');
            sb.append((char) (c - 33));
            return 2;
        } else if (c >= ':' && c <= '@') {
            sb.append('\u0001');
            sb.append((char) ((c - 58) + 15));
            return 2;
        } else if (c >= '[' && c <= '_') {
            sb.append('\u0001');
            sb.append((char) ((c - 91) + 22));
            return 2;
        } else if (c < '`' || c > '\u007f') {
            sb.append("\u0001\u001e");
            return encodeAsciiChar((char) (c - 128), sb) + 2;
        } else {
            sb.append('\u0002');
            sb.append((char) (c - 96));
            return 2;
        }
    }

    public int getEncodingType() {
        return 1;
    }

    public void finishEncoding(EncoderContext context, StringBuilder buffer) {
        int count = (buffer.length() / 3) << 1;
        int rest = buffer.length() % 3;
        int newMode = context.getCodewordCount() + count;
        context.updateCapacity(newMode);
        int available = context.getCapacityInfo().getDataCapacity() - newMode;
        if (rest == 2) {
            buffer.append('\u0000');
            while (buffer.length() >= 3) {
                writeEncodedTriplet(context, buffer);
            }
            if (context.hasMoreChars()) {
                context.writeCodeword('\u00fe');
            }
        } else if (available == 1 && rest == 1) {
            while (buffer.length() >= 3) {
                writeEncodedTriplet(context, buffer);
            }
            if (context.hasMoreChars()) {
                context.writeCodeword('\u00fe');
            }
            context.pos--;
        } else if (rest == 0) {
            while (buffer.length() >= 3) {
                writeEncodedTriplet(context, buffer);
            }
            if (available > 0 || context.hasMoreChars()) {
                context.writeCodeword('\u00fe');
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        context.switchMode(0);
    }
}
