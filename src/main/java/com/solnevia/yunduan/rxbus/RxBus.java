package com.solnevia.yunduan.rxbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus. Each post is wrapped with its channel code; subscribers of that code and
 * object type get the object at once, on the posting thread.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        return INSTANCE;
    }

    public void post(int code, Object o) {
        bus.onNext(new RxBusBaseMessage(code, o));
    }

    public <T> Observable<T> toObservable(int code, Class<T> eventType) {
        return bus.ofType(RxBusBaseMessage.class)
                .filter(message -> message.getCode() == code && eventType.isInstance(message.getObject()))
                .map(message -> eventType.cast(message.getObject()));
    }
}
