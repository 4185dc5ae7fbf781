package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseActivity1;

/**
 * Base of the app's activities: the layout comes from onCreate(), then initView() and initData()
 * run; view clicks reach onClickCallback and list item and child clicks reach onItemClickCallback.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseActivity1<DB> {
}
