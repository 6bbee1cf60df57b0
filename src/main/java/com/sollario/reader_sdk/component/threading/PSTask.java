/*
 * Concrete, empty ITask, so the manager can build tasks directly.
 */
package com.sollario.reader_sdk.component.threading;

public class PSTask extends ITask
{
}
