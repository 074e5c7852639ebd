/*
 * Holds a static volatile instance slot and a subscriber map created fresh for each object.
 */
package app.registry;

/**
 * 注册表服务
 */
public final class TaskRegistry
{
    public static volatile TaskRegistry instance;
    public TaskRegistryMap tasks = new TaskRegistryMap();
}
