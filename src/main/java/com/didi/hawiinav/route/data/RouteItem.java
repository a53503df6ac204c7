package com.didi.hawiinav.route.data;

import com.didi.hawiinav.common.io.StreamSerializable;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class RouteItem implements StreamSerializable {

	/**
	 * Starts as an empty string, not null, because RouteStep.equals calls name.equals on the other
	 * step. Keep it non-null.
	 */
	public String name = "";
	protected String alias = "";
	protected int level;
	protected int status;

	public String getName()
	{
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAlias()
	{
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public int getLevel()
	{
		return level;
	}

	public void setLevel(int level)
	{
		this.level = level;
	}
	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	@Override
	public void readFrom(DataInputStream dis) throws Exception {
	}

	@Override
	public void writeTo(DataOutputStream dos) throws Exception {
	}
}
