package app.device2;

import java.io.Serializable;

/** The signed-in user as the Registrar reports it: fields 1 to 3 of its reply struct, all strings. */
public final class UserInfo implements Serializable {
    public String id;
    public String name;
    public String token;
}
