/*
 * A named route that pairs an adapter scorer with the action run when that route wins.
 */
package app.zenriVio.businessIncrement;

public class RouteOption {
  public String name;
  public ValueFunction scorer;
  public ConnectionConsumer onSelected;
}
