/*
 * A BaseRxEvent subclass with no fields or constructor arguments, which carries no data.
 */
package com.selvedor.part.event

import com.selvedor.part.app.subject.BaseRxEvent

class ShowInvitationPageEvent : BaseRxEvent()
