package core.api.base.invoke.handler;

/**
 * Base of the data object a handler hands out through getCustomData().
 */
public class BaseCustomData {
}
