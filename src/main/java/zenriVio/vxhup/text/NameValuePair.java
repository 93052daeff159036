package zenriVio.vxhup.text;

public class NameValuePair {
    private String name;
    private String value;

    public NameValuePair(String str, String str2) {
        name = str;
        value = str2;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
