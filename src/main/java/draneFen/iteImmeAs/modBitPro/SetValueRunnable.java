package draneFen.iteImmeAs.modBitPro;

class SetValueRunnable implements Runnable {
    final ValueBinding holder;
    final String text;

    SetValueRunnable(ValueBinding holder, String text) {
        this.holder = holder;
        this.text = text;
    }

    @Override
    public void run() {
        ValueBinding vHolder = holder;
        int index = vHolder.item.index;
        hashRefControl.setValue(vHolder.owner.id, text, index);
    }
}
