// Stands in for the like and gift records of the app's REST server (see AppServer): the rankings count them.
package server;

import java.time.LocalDate;

/** A like (one user to another) or a gift (value, given in a room); kept in AppServer.likes / gifts. */
public class Given {
    public final int from;
    public final int to;
    // the room a gift was given in (0: none)
    public final int room;
    public final int value;
    public final LocalDate day = LocalDate.now();

    public Given(int from, int to, int room, int value) {
        this.from = from;
        this.to = to;
        this.room = room;
        this.value = value;
    }
}
