package app.scan.callback;

/**
 * Single-method result callback, used with Boolean for address hits and with lists of scan
 * results.
 */
public interface ValueCallback<T> {
    /**
     * 结果回调
     * @param t 泛型
     */
    void onResult(T t);
}
