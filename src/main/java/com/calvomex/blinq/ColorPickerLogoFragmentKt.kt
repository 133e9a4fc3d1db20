package com.calvomex.blinq
