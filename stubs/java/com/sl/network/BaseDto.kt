// Stand-in for the maker's network library (com.sl.network): the body of a request that carries nothing more.
package com.sl.network

open class BaseDto
