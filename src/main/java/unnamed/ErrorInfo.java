/*
 * Maps position error numbers 2 and 3 to a code string and a readable message. Both lookups accept
 * the same two numbers.
 */
package unnamed;

/** The channel error code and description of a position error number. */
public abstract class ErrorInfo {

    public static String code(int error) {
        switch (error) {
            case 2:
                return "ERROR_WHILE_ACQUIRING_POSITION";
            case 3:
                return "LOCATION_SERVICES_DISABLED";
            default:
                // Any other number, for example 1, throws here instead of returning a generic
                // code.
                throw new IllegalArgumentException("Unknown error " + error);
        }
    }

    public static String description(int error) {
        switch (error) {
            case 2:
                return "An unexpected error occurred while trying to acquire the device's position.";
            case 3:
                return "Location services are disabled. To receive location updates the location services should be enabled.";
            default:
                // This rejects the same numbers that code rejects, so the two lookups always
                // agree.
                throw new IllegalArgumentException("Unknown error " + error);
        }
    }
}
