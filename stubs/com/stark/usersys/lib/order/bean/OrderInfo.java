// Stand-in for the user centre's order bean (not served).
package com.stark.usersys.lib.order.bean;

public class OrderInfo {
}
