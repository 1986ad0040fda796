package com.zalvetia.core.action.vo;

import java.io.Serializable;

/**
 * 纯数据接口，不同的数据模式，需要不同的接口实现。 该接口为标识接口不需要任何方法，所有需要纯数据对象需要实现该接口，供通用组件使用 时用来标识泛型。
 */
public abstract interface ValueObject extends Serializable {

}
