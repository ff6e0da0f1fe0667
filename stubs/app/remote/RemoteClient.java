// Plain stand-in for bundled Play services code: a remote service client.
package app.remote;

import app.common.BaseClient;

public class RemoteClient extends BaseClient {
}
