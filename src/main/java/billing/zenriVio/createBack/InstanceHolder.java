package billing.zenriVio.createBack;

class InstanceHolder {
    static final SharedRegistry INSTANCE = new SharedRegistry();

    private InstanceHolder() {}
}
