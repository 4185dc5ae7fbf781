// Stand-in for the user centre's goods (VIP offer) bean (not served).
package com.stark.usersys.lib.goods.bean;

public class GoodsBean {
}
