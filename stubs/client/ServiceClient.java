// Plain stand-in for bundled Play services base code.
package client;

import compat.BaseClient;

public class ServiceClient extends BaseClient {}
