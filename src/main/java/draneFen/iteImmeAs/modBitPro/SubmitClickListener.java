package draneFen.iteImmeAs.modBitPro;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final laLockCustom owner;

    SubmitClickListener(laLockCustom laLockCustom) {
        this.owner = laLockCustom;
    }

    @Override
    public void onClick(View view) {
        laLockCustom custom = this.owner;
        custom.submit(custom.inputField.getText().toString());
        if (!this.owner.keepOpen) {
            this.owner.dismiss();
        }
    }
}
