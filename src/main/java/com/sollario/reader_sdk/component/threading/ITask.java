/*
 * Plain holder for a unit of work: a Runnable job plus a name, a priority and a type. Callers fill
 * it through setters before queuing it. PSThreadManager reads the type to choose an executor and
 * the job to run.
 */
package com.sollario.reader_sdk.component.threading;

public abstract class ITask
{
    private Runnable mJob;
    private String mName;
    private PRIORITY mPriority;
    /**
     * Starts as DEFAULT, so a task whose type is never set goes to the cached default pool.
     */
    private Type mType = Type.DEFAULT;

    public Runnable getJob()
    {
        return mJob;
    }

    public String getName()
    {
        return mName;
    }

    public PRIORITY getPriority()
    {
        return mPriority;
    }

    public Type getType()
    {
        return mType;
    }

    public void setJob(Runnable job)
    {
        mJob = job;
    }

    public void setName(String name)
    {
        mName = name;
    }

    public void setPriority(PRIORITY priority)
    {
        mPriority = priority;
    }

    public void setType(Type type)
    {
        mType = type;
    }

    public enum PRIORITY
    {
        LOW,
        MEDIUM,
        HIGH
    }

    public enum Type
    {
        SINGLE,
        DEFAULT,
        PAGE,
        UI
    }
}
