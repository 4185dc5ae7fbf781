/*
 * Holds the add/edit asset screen's three inputs, its back button and three labels as final
 * fields, each set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Add or edit an asset (activity_add_asset). Views come in ascending view-id order.
 */
public abstract class ActivityAddAssetBinding extends ViewDataBinding {
    public final EditText amountEdit;
    public final EditText nameEdit;
    public final EditText noteEdit;
    public final ImageView backView;
    public final TextView titleText;
    public final TextView saveView;
    public final TextView typeText;

    /**
     * The parameters follow the fields in ascending view-id order. That is the order
     * DataBinderMapperImpl passes views in, so reordering them would bind the wrong views.
     */
    public ActivityAddAssetBinding(DataBindingComponent _bindingComponent, View _root, EditText amountEdit, EditText nameEdit, EditText noteEdit, ImageView backView, TextView titleText, TextView saveView, TextView typeText) {
        // The final 0 tells ViewDataBinding that it has no observable local fields to track.
        super((Object) _bindingComponent, _root, 0);
        this.amountEdit = amountEdit;
        this.nameEdit = nameEdit;
        this.noteEdit = noteEdit;
        this.backView = backView;
        this.titleText = titleText;
        this.saveView = saveView;
        this.typeText = typeText;
    }
}
