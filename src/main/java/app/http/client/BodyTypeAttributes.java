/*
 * Holds one static key object labelled "BodyTypeAttributeKey", created once when the class loads.
 */
package app.http.client;

public abstract class BodyTypeAttributes {
    public static final sh.a_2 bodyTypeKey = new sh.a_2("BodyTypeAttributeKey");
}
