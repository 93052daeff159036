package app.zenriVio.businessIncrement;

public interface Refreshable {

    void refresh();

}
