package event;

/**
 * An event on the app's bus: a type code (constant/HpBusEntity) and optional data.
 */
public class EventMessage<T> {
    private final int type;
    private T data;

    public EventMessage(int type) {
        this.type = type;
    }

    public EventMessage(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
