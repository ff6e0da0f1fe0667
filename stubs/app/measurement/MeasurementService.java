// Plain stand-in for bundled measurement code: the measurement service.
package app.measurement;

public class MeasurementService {
}
