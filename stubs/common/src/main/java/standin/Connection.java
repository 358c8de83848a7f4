package standin;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for what every version's player connection does alike: it keeps the packets sent to the player. */
public class Connection<P> {
    public final List<P> sent = new ArrayList<>();

    /**
     * Only records the packet here; nothing is sent over a network.
     */
    public void sendPacket(P packet) {
        sent.add(packet);
    }
}
