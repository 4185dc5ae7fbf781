/*
 * Gson type token for MyFileBean that also keeps a reference to its BillFileLoader.
 */
package flc.ast.activity;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.MyFileBean;

class BillFileTypeToken extends TypeToken<MyFileBean> {
    final BillFileLoader loader;

    public BillFileTypeToken(BillFileLoader loader) {
        this.loader = loader;
    }
}
