// Stand-in for the ads SDK's signal builder: collects the flag a task records.
package unnamed;

public class SignalBuilder {
    public int flag;

    public SignalBuilder setFlag(int flag) {
        this.flag = flag;
        return this;
    }
}
