/*
 * Holds a name and a value set once in the constructor and exposed only through getters.
 */
package zenriVio.vxhup.text;

public class NameValuePair {
    private String name;
    private String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
