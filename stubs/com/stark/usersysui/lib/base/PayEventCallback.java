// Stand-in for the user centre's pay-event callback (not served): pay answers unpaid, so it is never told anything.
package com.stark.usersysui.lib.base;

public class PayEventCallback {
}
