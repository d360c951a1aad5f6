// Stand-in for the JSON library's reflection accessor base.
package unnamed;

import java.lang.reflect.AccessibleObject;

public abstract class MemberAccessor {
    public abstract void makeAccessible(AccessibleObject object);
}
