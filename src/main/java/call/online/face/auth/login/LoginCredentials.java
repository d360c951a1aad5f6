/*
 * Holds a username, password and token as public mutable fields, all set together by the
 * constructor; @Keep retains the class through code shrinking.
 */
package call.online.face.auth.login;

import androidx.annotation.Keep;

@Keep
public class LoginCredentials {

    public String username;
    public String password;
    public String token;

    public LoginCredentials(String username, String password, String token) {
        this.username = username;
        this.password = password;
        this.token = token;
    }
}
