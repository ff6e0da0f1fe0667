package app.function;

/** Stand-in for CameraX's internal mapping function (futures' transform step). */
public interface Mapper {
    Object map(Object input);
}
