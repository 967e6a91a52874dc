/*
 * Declares SendDataWorker as an empty class with no members.
 */
package com.priridex.col.opmcobra.services.workers

class SendDataWorker
