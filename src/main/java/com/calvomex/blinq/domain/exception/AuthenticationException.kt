package com.calvomex.blinq.domain.exception

/**
 * Thrown when the user can not be authenticated.
 */
class AuthenticationException(message: String) : Exception(message)
