// Stand-in for the streaming library's frame event: carries one data frame.
package unnamed;

public final class FrameEvent {
    public final DataFrame frame;

    public FrameEvent(DataFrame frame) {
        this.frame = frame;
    }
}
