// Stands in for the generated message of AppRateMessage's entry list, named in its message info.
package unnamed;

public final class RateEntry extends GeneratedMessageLite {
}
