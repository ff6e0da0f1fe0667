// Plain stand-in for bundled Play services code: an API client.
package apiclient;

import common.AccountAccessor;

import java.util.Set;

public interface ApiClient {
    boolean requiresSignIn();

    void getRemoteService(AccountAccessor accessor, Set scopes);

    Set getScopes();

    void disconnect(String reason);
}
