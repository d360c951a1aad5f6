// Stand-in for the analytics service's request parcel type.
package unnamed;

public class ServiceRequest {
}
