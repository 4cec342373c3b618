package com.quarero.app.common.network.func;

import com.quarero.app.common.network.exception.CommonException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import retrofit2.HttpException;

/**
 * Turns any error of a request into a CommonException with a code and a message the user can read;
 * a CommonException (an ApiException too) passes unchanged. The original error stays its cause.
 */
public class ExceptionFunc<T> implements Function<Throwable, ObservableSource<? extends T>> {

    @Override
    public ObservableSource<? extends T> apply(Throwable throwable) {
        return Observable.error(convert(throwable));
    }

    static CommonException convert(Throwable e) {
        if (e instanceof CommonException) {
            return (CommonException) e;
        }
        CommonException result;
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            result = new CommonException(String.valueOf(code), "服务器异常(" + code + ")，请稍后再试！");
        } else if (e instanceof SocketTimeoutException) {
            result = new CommonException("1", "网络连接超时，请稍后再试！");
        } else if (e instanceof IOException) {
            result = new CommonException("2", "网络连接失败，请检查网络！");
        } else {
            result = new CommonException("5", "请求失败，请稍后再试！");
        }
        result.initCause(e);
        return result;
    }
}
