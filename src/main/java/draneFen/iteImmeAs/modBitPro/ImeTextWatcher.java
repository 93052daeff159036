package draneFen.iteImmeAs.modBitPro;

import android.text.Editable;
import android.text.TextWatcher;

/** Hands the text typed into the input box to the engine's box while it is shown. */
class ImeTextWatcher implements TextWatcher {
    final ImeEditText editText;

    ImeTextWatcher(ImeEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        editText.custom.submit(s.toString());
    }
}
