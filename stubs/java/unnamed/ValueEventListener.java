// Stand-in for the Firebase Realtime Database (ValueEventListener).
package unnamed;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
