package com.selvedor.part.model

/**
 * Response of the device endpoints. No field of it is read; the class is only the response type.
 */
class DeviceInfo
