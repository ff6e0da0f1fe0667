// Plain stand-in for bundled Play services base code.
package client;

import binder.BaseProxy;

public class ServiceProxy extends BaseProxy {}
