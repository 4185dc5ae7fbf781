/*
 * Holds one shared OpenIdClient, created with argument 1 when the class loads.
 */
package dalvomex;

import openid.OpenIdClient;

public abstract class OpenIdHolder
{
    public static final OpenIdClient connection = new OpenIdClient(1);
}
