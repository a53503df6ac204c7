package com.didi.hawiinav.common.io;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Something that reads itself from and writes itself to a data stream.
 */
public interface StreamSerializable {
	void readFrom(DataInputStream dis) throws Exception;

	void writeTo(DataOutputStream dos) throws Exception;
}
