/*
 * Shows a dialog inflated from the popform layout with a title. Its cancel button dismisses it,
 * because the fragment is itself the button's click listener.
 */
package com.elrilia.eenglish3;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class Popmenuclass extends DialogFragment implements View.OnClickListener {
    View form;
    Button bucancel;





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        form = inflater.inflate(R.layout.popform, container, false);
        bucancel = form.findViewById(R.id.bucancel);
        bucancel.setOnClickListener(this);
        // getDialog is non-null here because the fragment is shown as a dialog through show.
        getDialog().setTitle("حول مواليد كريم الناصر");
        return form;
    }



    @Override
    public void onClick(View view) {
        dismiss();
    }
}
